/*
 * Checks JSON encoding through a builder with encoders registered for two test classes. The test
 * expects plain values as JSON literals and Dates as UTC text with milliseconds. Registered
 * objects become JSON objects whose fields keep the order in which their encoder adds them, nested
 * objects and lists included. Null fields stay as JSON null unless ignoring them is asked for, and
 * a type with no encoder fails with EncodingException naming the class.
 */
package com.google.firebase.l.i

import android.app.Application
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.StringWriter
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonDataEncoderTest {
    class Car(val plate: String, val owner: Owner?, val tags: List<String>)
    class Owner(val name: String, val since: Date)

    /**
     * JUnit makes a new test instance for every test, so turning on ignoreNullValues in one test
     * does not change this builder for the others.
     */
    private val encoder = d_2()
        .registerEncoder(Car::class.java, ObjectEncoder<Car> { car, ctx ->
            ctx.add("plate", car.plate).add("owner", car.owner).add("tags", car.tags)
            /**
             * The nested "meta" object is added after the three fields, so it comes last in the
             * output.
             */
            ctx.nested("meta").add("electric", false)
        })
        .registerEncoder(Owner::class.java, ObjectEncoder<Owner> { owner, ctx ->
            ctx.add("name", owner.name).add("since", owner.since)
        })

    @Test
    fun encodesValuesAndRegisteredObjects() {
        assertEquals("\"MH12\"", encoder.build().encode("MH12"))
        assertEquals("true", encoder.build().encode(true))
        assertEquals("\"1970-01-01T00:00:00.000Z\"", encoder.build().encode(Date(0)))
        // 86_400_000 ms is one day after the epoch, so since is expected as
        // 1970-01-02T00:00:00.000Z.
        val car = Car("MH12", Owner("Asha", Date(86_400_000)), listOf("a", "b"))
        assertEquals(
            "{\"plate\":\"MH12\",\"owner\":{\"name\":\"Asha\",\"since\":\"1970-01-02T00:00:00.000Z\"}," +
                "\"tags\":[\"a\",\"b\"],\"meta\":{\"electric\":false}}",
            encoder.build().encode(car)
        )
    }

    @Test
    fun nullFieldsAreLeftOutOnlyWhenAsked() {
        val car = Car("KA01", null, emptyList())
        assertEquals("{\"plate\":\"KA01\",\"owner\":null,\"tags\":[],\"meta\":{\"electric\":false}}", encoder.build().encode(car))
        // With nulls ignored, the owner key is dropped entirely, while an empty list still gives
        // [].
        assertEquals("{\"plate\":\"KA01\",\"tags\":[],\"meta\":{\"electric\":false}}", encoder.ignoreNullValues(true).build().encode(car))
    }

    @Test
    fun aTypeWithNoEncoderFails() {
        val error = assertThrows(EncodingException::class.java) { encoder.build().encode(Thread(), StringWriter()) }
        assertEquals("Couldn't find encoder for type java.lang.Thread", error.message)
    }
}
