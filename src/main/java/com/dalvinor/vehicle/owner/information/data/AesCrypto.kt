/*
 * Encrypts and decrypts strings with AES, exchanging ciphertext as single-line Base64 text, under
 * a key derived from the remote value "s_key". Every construction runs initKey, which writes the
 * key into a companion field that all instances share, so encrypt and decrypt use whatever key the
 * latest initKey call produced. Both return null when any step throws.
 */
package com.dalvinor.vehicle.owner.information.data

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AesCrypto {

    private var keyText:String? =null

    init {
        initKey()
    }

    companion object {
        private const val TRANSFORMATION = "AES/ECB/PKCS5PADDING"

        /**
         * Shared by all instances and null until initKey first succeeds; each later initKey
         * overwrites it for every instance.
         */
        private var aesKey: SecretKeySpec?=null
    }

    fun decrypt(encrypted: String?): String?{
        try {
                val c: Cipher = Cipher.getInstance(TRANSFORMATION)
                c.init(Cipher.DECRYPT_MODE, aesKey)
                val decrypted = c.doFinal(Base64.decode(encrypted,Base64.DEFAULT))
                // String(bytes) uses the platform default charset, which is UTF-8 on Android,
                // matching toByteArray in encrypt.
                return String(decrypted);
        } catch (e:Exception){
            return null
        }
    }
    fun encrypt(data: String?): String?{
        try {
            val c: Cipher = Cipher.getInstance(TRANSFORMATION)
            c.init(Cipher.ENCRYPT_MODE,aesKey)
            val encrypted: ByteArray = c.doFinal(data?.toByteArray());
            var encryptedString = Base64.encodeToString(encrypted,Base64.DEFAULT)
            // Base64.DEFAULT wraps its output with line breaks; removing them gives one line,
            // which Base64.decode still accepts.
            encryptedString = encryptedString.replace("\n","")
            return encryptedString
        } catch (e: Exception){
            return null;
        }

    }
    //the AES key is the first 16 bytes of the SHA-1 digest of the remote key
    fun initKey(){
        keyText = FirebaseRemote.INSTANCE.getString("s_key")
        try {
            // A null remote value makes this throw; only NoSuchAlgorithmException is caught below,
            // so that failure propagates out of the constructor.
            val dataKey = keyText!!.toByteArray(StandardCharsets.UTF_8)
            val md:MessageDigest = MessageDigest.getInstance("SHA-1")
            val digestOfThePassword: ByteArray = md.digest(dataKey)
            // Worked size: the 20-byte digest becomes 16 bytes, which gives a 128-bit AES key.
            val a = digestOfThePassword.copyOf(16)
             aesKey = SecretKeySpec(a,"AES")
        } catch (ex: NoSuchAlgorithmException){
            ex.printStackTrace()
        }
    }


}
