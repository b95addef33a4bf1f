/*
 * Turns an object graph into JSON through one JsonWriter. k chooses how each value is written, and
 * registered encoders call back into this context's add methods for named fields or plain values.
 * nested returns a child context on the same writer; the parent keeps it as openChild and ends its
 * object before its own next write, so braces stay balanced without explicit close calls. t must
 * be called last to end any open child and flush.
 */
package com.google.firebase.l.i;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON: registered value encoders write plain values, registered object encoders
 * (or the fallback) write the fields of an object; collections, maps, arrays, numbers and enums
 * are written directly.
 */
final class e_2 implements ObjectEncoderContext, ValueEncoderContext {
  /**
   * Shared with every child made by nested, so all of them append to the same output.
   */
  private final JsonWriter writer;
  private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  private final ObjectEncoder<Object> fallbackEncoder;
  /**
   * When set, add with a name and a null object writes nothing; array and collection elements
   * still come out as null.
   */
  private final boolean ignoreNullValues;
  /**
   * Child from the latest nested call, or null; its object stays open in the writer until
   * closeChild ends it.
   */
  private e_2 openChild;

  e_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
      boolean ignoreNullValues) {
    this(new JsonWriter(writer), objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
    // Lenient mode is set only here, on the writer the children share; it lets non-finite doubles
    // such as NaN be written instead of throwing.
    this.writer.setLenient(true);
  }

  private e_2(JsonWriter writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
      boolean ignoreNullValues) {
    this.writer = writer;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  /** Writes one value; with longsAsStrings a Long is written as a JSON string. */
  @SuppressWarnings("unchecked")
  e_2 k(Object value, boolean longsAsStrings) throws IOException {
    // Ends any child left open by an earlier nested call, so this value is not written inside that
    // child's object.
    closeChild();
    // Built-in shapes are tested before the encoder maps, so from k a registered encoder for a
    // Number, array, Collection or Map class is never reached.
    if (value == null) {
      writer.nullValue();
    } else if (value instanceof Number) {
      // Elements below are written with false, so only a Long passed straight to k is affected;
      // e.g. 12L becomes "12" here but 12 inside a list.
      if (longsAsStrings && value instanceof Long) {
        writer.value(value.toString());
      } else {
        writer.value((Number) value);
      }
    } else if (value instanceof byte[]) {
      add((byte[]) value);
    } else if (value.getClass().isArray()) {
      writer.beginArray();
      // Reflection boxes primitive elements too, so new int[]{1, 2} becomes [1,2].
      for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
        k(java.lang.reflect.Array.get(value, i), false);
      }
      writer.endArray();
    } else if (value instanceof Collection) {
      writer.beginArray();
      for (Object item : (Collection<?>) value) {
        k(item, false);
      }
      writer.endArray();
    } else if (value instanceof Map) {
      writer.beginObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // Keys pass through String.valueOf, so a null key becomes "null"; values go through add,
        // so null values are dropped when ignoreNullValues is set.
        add(String.valueOf(entry.getKey()), entry.getValue());
      }
      writer.endObject();
    } else if (valueEncoders.containsKey(value.getClass())) {
      ((ValueEncoder<Object>) valueEncoders.get(value.getClass())).encode(value, this);
    } else if (objectEncoders.containsKey(value.getClass())) {
      // Lookup is by exact class, so a subclass without its own entry falls through to the enum
      // check or the fallback; the encoder's fields go between these braces.
      writer.beginObject();
      ((ObjectEncoder<Object>) objectEncoders.get(value.getClass())).encode(value, this);
      // Ends any nested object the encoder left open, before this object's own closing brace.
      closeChild();
      writer.endObject();
    } else if (value instanceof Enum) {
      writer.value(((Enum<?>) value).name());
    } else {
      writer.beginObject();
      fallbackEncoder.encode(value, this);
      closeChild();
      writer.endObject();
    }
    return this;
  }

  /** Finishes the JSON and flushes it to the writer. */
  void t() throws IOException {
    closeChild();
    writer.flush();
  }

  private void closeChild() throws IOException {
    if (openChild != null) {
      openChild.closeChild();
      openChild.writer.endObject();
      openChild = null;
    }
  }

  private ObjectEncoderContext name(String name) throws IOException {
    closeChild();
    writer.name(name);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, Object obj) throws IOException {
    // The skip comes before name is called, so a dropped field leaves no name without a value.
    if (obj == null && ignoreNullValues) {
      return this;
    }
    name(name);
    return k(obj, false);
  }

  @Override
  public ObjectEncoderContext add(String name, double value) throws IOException {
    name(name);
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, int value) throws IOException {
    name(name);
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, long value) throws IOException {
    name(name);
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, boolean value) throws IOException {
    name(name);
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
    return add(field.getName(), obj);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
    // Floats widen to double, so 0.1f is written as 0.10000000149011612.
    return add(field.getName(), (double) value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    return add(field.getName(), value);
  }

  /** Writes the fields of the object into the object being written. */
  @Override
  @SuppressWarnings("unchecked")
  public ObjectEncoderContext inline(Object obj) throws IOException {
    closeChild();
    // Only objectEncoders is consulted, with no fallback, and no braces are written, so the fields
    // join whatever object is already open.
    ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
    if (encoder == null) {
      throw new EncodingException("No encoder for " + obj.getClass());
    }
    encoder.encode(obj, this);
    return this;
  }

  /** Opens an object under the name; it is closed when anything else is written here. */
  @Override
  public ObjectEncoderContext nested(String name) throws IOException {
    // E.g. nested("meta"), then child add("id", 1), then parent add("x", 2) writes
    // "meta":{"id":1},"x":2.
    name(name);
    writer.beginObject();
    openChild = new e_2(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
    return openChild;
  }

  @Override
  public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
    return nested(field.getName());
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    closeChild();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    return add((double) value);
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    closeChild();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    return add((long) value);
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    closeChild();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    closeChild();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(byte[] bytes) throws IOException {
    closeChild();
    // NO_WRAP keeps the Base64 text on one line; a null array is written as JSON null.
    writer.value(bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP));
    return this;
  }
}
