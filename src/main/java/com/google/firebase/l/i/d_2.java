/*
 * Builds DataEncoder objects from two tables keyed by class, one of ObjectEncoders and one of
 * ValueEncoders, plus a fallback object encoder and a flag. Registering a class in one table
 * removes it from the other, so each class has at most one encoder. The constructor pre-registers
 * value encoders for String, Boolean and Date, and the Date encoder writes UTC timestamps. Each
 * encode call on a built encoder creates a new e_2 over the writer with this builder's tables,
 * fallback and flag, calls k on the object, then calls t.
 */
package com.google.firebase.l.i;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Builds {@link DataEncoder} instances that write JSON to a {@link Writer}. */
public final class d_2 implements EncoderConfig<d_2> {
  // Fallback used for types without a registered encoder.
  private static final ObjectEncoder<Object> a =
      (o, ctx) -> {
        // The message uses getCanonicalName, which is null for anonymous and local classes.
        throw new EncodingException(
            "Couldn't find encoder for type " + o.getClass().getCanonicalName());
      };

  /**
   * Strings and Booleans are passed straight to the value context without conversion.
   */
  private static final ValueEncoder<String> b = (value, ctx) -> ctx.add(value);
  private static final ValueEncoder<Boolean> c = (value, ctx) -> ctx.add(value);
  /**
   * One Date encoder instance is shared by every builder and every encode call.
   */
  private static final b_2 d = new b_2();

  private final Map<Class<?>, ObjectEncoder<?>> e = new HashMap<>();
  private final Map<Class<?>, ValueEncoder<?>> f = new HashMap<>();
  /**
   * The fallback is used for classes that are in neither table.
   */
  private ObjectEncoder<Object> g = a;
  /**
   * Defaults to false and is passed as the last argument when each e_2 is created in build.
   */
  private boolean h = false;

  public d_2() {
    registerEncoder(String.class, b);
    registerEncoder(Boolean.class, c);
    registerEncoder(Date.class, d);
  }

  /** Returns an encoder that uses the encoders registered on this builder. */
  public DataEncoder build() {
    return new DataEncoder() {
      @Override
      public void encode(Object o, Writer writer) throws IOException {
        e_2 encoder = new e_2(writer, d_2.this.e, d_2.this.f, d_2.this.g, d_2.this.h);
        encoder.k(o, false);
        encoder.t();
      }

      @Override
      public String encode(Object o) {
        StringWriter stringWriter = new StringWriter();
        try {
          // If encoding throws IOException, the exception is ignored and the text written so far
          // is still returned.
          encode(o, stringWriter);
        } catch (IOException ignored) {
          // no io
        }
        return stringWriter.toString();
      }
    };
  }

  public d_2 configureWith(Configurator configurator) {
    // The configurator runs right away against this builder, so its registrations apply to
    // encoders built afterwards.
    configurator.configure(this);
    return this;
  }

  /** Sets the flag that is handed to the JSON writer of every built encoder. */
  public d_2 ignoreNullValues(boolean value) {
    this.h = value;
    return this;
  }

  @Override
  public <T> d_2 registerEncoder(Class<T> clazz, ObjectEncoder<? super T> encoder) {
    // Example: registering an ObjectEncoder for Date removes the default Date ValueEncoder from f,
    // so the newer registration is the one used.
    e.put(clazz, encoder);
    f.remove(clazz);
    return this;
  }

  @Override
  public <T> d_2 registerEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
    f.put(clazz, encoder);
    e.remove(clazz);
    return this;
  }

  private static final class b_2 implements ValueEncoder<Date> {
    private static final DateFormat a;

    static {
      // The literal 'Z' in the pattern is only accurate because the next line sets the formatter's
      // time zone to UTC.
      a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date value, ValueEncoderContext ctx) throws IOException {
      ctx.add(a.format(value));
    }
  }
}
