package com.dalvinor.vehicle.owner.information.ui.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalvinor.vehicle.owner.information.R

/**
 * Launches speech recognition after checking the RECORD_AUDIO permission. setResultLauncher() must
 * be called before startVoiceInput(), or reading the lateinit launcher throws
 * UninitializedPropertyAccessException.
 */
class VoiceInputHelper(private val context: Context, private val activity: Activity) {

    private var listener: VoiceInputListener? = null
    private var speechStarted : Boolean = false

    private val speechIntent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {

        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        putExtra(RecognizerIntent.EXTRA_PROMPT, "Enter your Vehicle Number")
    }
    /*
    The caller registers the launcher and hands it over through setResultLauncher()
     */
    private lateinit var result: ActivityResultLauncher<Intent>

    /*
    used to ensure if the speech recognizing tools exists on the phone
     */
    fun isRecognizerAvailable(): Boolean {
        // Null means no installed activity handles the recognition action. startVoiceInput() then
        // silently does nothing.
        return speechIntent.resolveActivity(activity.packageManager) != null
    }

    /*
      Handles the result of the microphone permission request.
    */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when(requestCode){
            // Only this helper's request code is acted on, so the host can forward every
            // permission result here.
            VOICE_PERMISSION_REQUEST -> {
                // an interrupted request delivers empty results and counts as denied
                if ((grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED))
                    // Retrying re-checks the permission before launching.
                    startVoiceInput()
                else
                    Toast.makeText(context, context.getString(R.string.audio_permission), Toast.LENGTH_LONG)
                        .show()
            }
        }

    }

    // Method to set the launcher that starts speech recognition
    fun setResultLauncher(result: ActivityResultLauncher<Intent>) {
        this.result = result
    }

    // Method to set the callback for voice input result
    fun setListener(listener: VoiceInputListener) {
        this.listener = listener
    }

    // Method to start voice input
    fun startVoiceInput() {

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (isRecognizerAvailable()) {
                    // Throws if setResultLauncher() was never called.
                    result.launch(speechIntent)
                speechStarted = true
            }
        } else {
            // Request microphone permission if not granted
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.RECORD_AUDIO),
                VOICE_PERMISSION_REQUEST
            )
            // Shown each time the request is made, before the user has answered the dialog.
            Toast.makeText(context, context.getString(R.string.audio_permission), Toast.LENGTH_LONG)
                .show()
        }
    }

    interface VoiceInputListener

    companion object {
        /**
         * Matched in onRequestPermissionsResult, so it must differ from other request codes the
         * activity uses.
         */
        private const val VOICE_PERMISSION_REQUEST = 101
    }

}
