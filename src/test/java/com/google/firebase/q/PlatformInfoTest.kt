/*
 * Checks the user-agent text built from version entries. Each entry reads name/version, entries
 * are joined by spaces in set order, and versions registered later through the registrar are added
 * at the end on the next read. A hand-made ComponentContainer feeds the component factories: get
 * returns the test application whatever type is asked for, setOf returns the given versions, and
 * every other lookup throws, so the factories must need nothing else.
 */
package com.google.firebase.q

import android.app.Application
import android.content.Context
import com.google.firebase.components.ComponentContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformInfoTest {
    private fun container(versions: Set<f_2> = emptySet()) = object : ComponentContainer {
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(type: Class<T>): T = RuntimeEnvironment.getApplication() as T
        @Suppress("UNCHECKED_CAST")
        override fun <T> setOf(type: Class<T>): Set<T> = versions as Set<T>
        override fun <T> getProvider(type: Class<T>) = throw UnsupportedOperationException()
        override fun <T> getDeferred(type: Class<T>) = throw UnsupportedOperationException()
        override fun <T> setOfProvider(type: Class<T>) = throw UnsupportedOperationException()
    }

    @Test
    fun userAgentListsTheComponentVersionsThenTheRegisteredOnes() {
        val registrar = d_2()
        val publisher = c_2(linkedSetOf(f_2.a("x", "1"), f_2.a("y", "2")), registrar)
        // The user agent is built each time it is read, so a version registered afterwards appears
        // at the end: "x/1 y/2" becomes "x/1 y/2 z/3".
        assertEquals("x/1 y/2", publisher.userAgent)
        registrar.registerVersion("z", "3")
        assertEquals("x/1 y/2 z/3", publisher.userAgent)
    }

    @Test
    fun versionComponentsGiveTheNamedVersion() {
        val fixed = h_2.a("fire-core", "20.0.0").factory.create(container()) as f_2
        assertEquals("fire-core/20.0.0", fixed.b() + "/" + fixed.c())
        // Here the version is computed from the Context the container supplies, so it is expected
        // to equal the application's package name.
        val fromContext = h_2.b("fire-android") { context: Context -> context.packageName }
            .factory.create(container()) as f_2
        assertEquals(RuntimeEnvironment.getApplication().packageName, fromContext.c())
        // The container's set of versions becomes the user agent, so the single entry a/9 gives
        // "a/9".
        val component = c_2.b().factory.create(container(setOf(f_2.a("a", "9"))))
        assertEquals("a/9", component.userAgent)
    }
}
