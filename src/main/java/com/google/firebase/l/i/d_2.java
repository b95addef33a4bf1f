package com.google.firebase.l.i;

import com.google.firebase.l.f_2;
import com.google.firebase.l.g_2;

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

/** Builds {@link com.google.firebase.l.a_2} instances that write JSON to a {@link Writer}. */
public final class d_2 implements com.google.firebase.l.h.b_2<d_2> {
  // Fallback used for types without a registered encoder.
  private static final com.google.firebase.l.d_2<Object> a =
      (o, ctx) -> {
        // Fallback for classes with no registered encoder; it always throws, naming the class. The
        // builder starts with this in g.
        throw new com.google.firebase.l.b_2(
            "Couldn't find encoder for type " + o.getClass().getCanonicalName());
      };

  private static final f_2<String> b = (value, ctx) -> ctx.e(value);
  private static final f_2<Boolean> c = (value, ctx) -> ctx.f(value);
  private static final b_2 d = new b_2();

  private final Map<Class<?>, com.google.firebase.l.d_2<?>> e = new HashMap<>();
  private final Map<Class<?>, f_2<?>> f = new HashMap<>();
  private com.google.firebase.l.d_2<Object> g = a;
  private boolean h = false;

  public d_2() {
    // Strings, booleans and dates get value encoders by default. a or m can replace them later,
    // because each registration removes the class from the other map.
    m(String.class, b);
    m(Boolean.class, c);
    m(Date.class, d);
  }

  /** Returns an encoder that uses the encoders registered on this builder. */
  public com.google.firebase.l.a_2 f() {
    return new com.google.firebase.l.a_2() {
      @Override
      public void a(Object o, Writer writer) throws IOException {
        // Each call builds a new e_2 from the maps, fallback and flag as they are now.
        e_2 encoder = new e_2(writer, d_2.this.e, d_2.this.f, d_2.this.g, d_2.this.h);
        encoder.k(o, false);
        encoder.t();
      }

      @Override
      public String encode(Object o) {
        StringWriter stringWriter = new StringWriter();
        try {
          // StringWriter never throws IOException, so the empty catch cannot hide lost output.
          a(o, stringWriter);
        } catch (IOException ignored) {
          // no io
        }
        return stringWriter.toString();
      }
    };
  }

  public d_2 g(com.google.firebase.l.h.a_2 configurator) {
    configurator.a(this);
    return this;
  }

  /** Sets the flag that is handed to the JSON writer of every built encoder. */
  public d_2 h(boolean value) {
    this.h = value;
    return this;
  }

  @Override
  public <T> d_2 a(Class<T> clazz, com.google.firebase.l.d_2<? super T> encoder) {
    // A class is kept in only one of the two maps; the later registration wins.
    e.put(clazz, encoder);
    f.remove(clazz);
    return this;
  }

  public <T> d_2 m(Class<T> clazz, f_2<? super T> encoder) {
    f.put(clazz, encoder);
    e.remove(clazz);
    return this;
  }

  private static final class b_2 implements f_2<Date> {
    private static final DateFormat a;

    static {
      // Always formats in UTC with a literal Z suffix. Locale.US keeps the digits ASCII; for
      // example, epoch 0 gives "1970-01-01T00:00:00.000Z".
      a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Date value, g_2 ctx) throws IOException {
      ctx.e(a.format(value));
    }
  }
}
