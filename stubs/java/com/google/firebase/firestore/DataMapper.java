// Part of the Firebase Firestore stand-in: turns seed JSON and app objects into stored field values
// (Long, Double, String, Boolean, List, Map, DocumentReference) and stored fields back into app
// objects.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class DataMapper {

  private DataMapper() {
  }

  static Object fromJson(JsonElement json) {
    if (json.isJsonNull()) {
      return null;
    }
    if (json.isJsonArray()) {
      List<Object> list = new ArrayList<>();
      for (JsonElement element : json.getAsJsonArray()) {
        list.add(fromJson(element));
      }
      return list;
    }
    if (json.isJsonObject()) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
        map.put(entry.getKey(), fromJson(entry.getValue()));
      }
      return map;
    }
    JsonPrimitive primitive = json.getAsJsonPrimitive();
    if (primitive.isBoolean()) {
      return primitive.getAsBoolean();
    }
    if (primitive.isNumber()) {
      String number = primitive.getAsString();
      return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }
    return primitive.getAsString();
  }

  /** Whole numbers become Long, other numbers Double, objects the map of their getters. */
  static Object toStored(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
        || value instanceof Double || value instanceof DocumentReference) {
      return value;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Float) {
      return ((Float) value).doubleValue();
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object element : (List<?>) value) {
        list.add(toStored(element));
      }
      return list;
    }
    Map<String, Object> map = new LinkedHashMap<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // Keys of any type are turned into strings, where Firestore's own mapper rejects a map
        // whose keys are not strings.
        map.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
      }
      return map;
    }
    // Only public getters named with get become fields; Firestore's own mapper also reads public
    // fields and boolean getters named with is.
    for (Method method : value.getClass().getMethods()) {
      String name = method.getName();
      if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")
          && method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())) {
        try {
          map.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), toStored(method.invoke(value)));
        } catch (ReflectiveOperationException e) {
          throw new IllegalArgumentException("Cannot read " + name + " of " + value.getClass(), e);
        }
      }
    }
    return map;
  }

  /** Numbers are equal by value (a Long 0 equals an Integer 0); everything else by equals. */
  static boolean equal(Object a, Object b) {
    Integer order = a instanceof Number && b instanceof Number ? compare(a, b) : null;
    return order != null ? order == 0 : Objects.equals(a, b);
  }

  /** Numbers compare by value and strings alphabetically; other pairs are not ordered (null). */
  static Integer compare(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
      return whole
          ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
          : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof String && b instanceof String) {
      return ((String) a).compareTo((String) b);
    }
    return null;
  }

  /** Builds an object with a no-argument constructor, setting each field through its setter or field. */
  static <T> T toObject(Map<String, Object> fields, Class<T> type) {
    try {
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      T object = constructor.newInstance();
      for (Map.Entry<String, Object> entry : fields.entrySet()) {
        set(object, entry.getKey(), entry.getValue());
      }
      return object;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot map a document to " + type, e);
    }
  }

  private static void set(Object object, String name, Object value) throws ReflectiveOperationException {
    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
      for (Method method : type.getDeclaredMethods()) {
        if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
          Object converted = convert(value, method.getGenericParameterTypes()[0]);
          if (converted != null || !method.getParameterTypes()[0].isPrimitive()) {
            method.setAccessible(true);
            method.invoke(object, converted);
          }
          return;
        }
      }
      for (Field field : type.getDeclaredFields()) {
        if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
          Object converted = convert(value, field.getGenericType());
          if (converted != null || !field.getType().isPrimitive()) {
            field.setAccessible(true);
            field.set(object, converted);
          }
          return;
        }
      }
    }
    // Stored fields with no matching property are left out, as the app's models only name some.
  }

  private static Object convert(Object value, Type type) {
    if (type instanceof WildcardType) {
      type = ((WildcardType) type).getUpperBounds()[0];
    }
    Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    if (value == null) {
      return null;
    }
    if (raw == long.class || raw == Long.class) {
      return ((Number) value).longValue();
    }
    if (raw == int.class || raw == Integer.class) {
      // A stored value beyond the int range wraps silently, where Firestore's own mapper throws.
      return ((Number) value).intValue();
    }
    if (raw == double.class || raw == Double.class) {
      return ((Number) value).doubleValue();
    }
    if (raw == float.class || raw == Float.class) {
      return ((Number) value).floatValue();
    }
    if (List.class.isAssignableFrom(raw)) {
      Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
      List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(convert(item, element));
      }
      return list;
    }
    if (value instanceof Map && !raw.isInstance(value)) {
      @SuppressWarnings("unchecked")
      Map<String, Object> map = (Map<String, Object>) value;
      return toObject(map, raw);
    }
    return value;
  }
}
