// Part of the stand-in for the Firebase client's Firestore: maps app objects to and from Firestore
// values as the real client does. Beans give their public getters (getX/isX), public fields and
// setters; @Exclude leaves a property out (on a getter, setter or a field of that name). Integers
// are stored as Long, floats as Double, Dates as Timestamp, enums by name, beans and maps as maps,
// collections as lists; reading back widens or narrows numbers to the target type and fills beans
// through their no-argument constructor (Kotlin classes whose parameters all have defaults too).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class CustomClassMapper {
    private CustomClassMapper() {}

    // ---- to Firestore values -------------------------------------------------------------------

    static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof DocumentReference || o instanceof FieldValue) return o;
        // Short and Byte are widened to Long here, while the Firebase mapper rejects them and
        // accepts only int, long, float and double numbers.
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Number) return ((Number) o).doubleValue();
        // A Character becomes a one-letter String here, whereas the Firebase mapper throws and
        // asks for Strings.
        if (o instanceof Character) return o.toString();
        if (o instanceof Date) return new Timestamp((Date) o);
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new IllegalArgumentException("Maps with non-string keys are not supported");
                out.put((String) e.getKey(), serialize(e.getValue()));
            }
            return out;
        }
        // Any Collection, Sets included, is stored as a list here, whereas the Firebase mapper
        // serializes only Lists and throws for other collections.
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object e : (Collection<?>) o) out.add(serialize(e));
            return out;
        }
        // Arrays become lists and byte arrays are stored as copies here, whereas the Firebase
        // mapper throws for arrays and expects Blob for bytes.
        if (o.getClass().isArray()) {
            if (o instanceof byte[]) return ((byte[]) o).clone();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) out.add(serialize(Array.get(o, i)));
            return out;
        }
        return bean(o.getClass()).serialize(o);
    }

    /** Deep copy of stored values, so that callers never share maps/lists with the store. */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) return copyMap((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(copy(o));
            return out;
        }
        return v;
    }

    static Map<String, Object> copyMap(Map<String, Object> m) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    // ---- from Firestore values -----------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type, DocumentReference doc) {
        try {
            return (T) deserialize(value, type);
        } catch (RuntimeException e) {
            throw new RuntimeException("Could not deserialize object. " + e.getMessage() + " (document " + (doc == null ? "?" : doc.getPath()) + ")", e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object deserialize(Object v, Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (v == null) return null;
            if (Map.class.isAssignableFrom(raw)) {
                if (!(v instanceof Map)) throw new RuntimeException("Expected a Map while deserializing, but got a " + v.getClass());
                Map<String, Object> out = newMap(raw);
                // Only the value type argument is used, whereas the Firebase mapper also throws
                // when the map's key type is not String.
                Type valueType = pt.getActualTypeArguments()[1];
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), deserialize(e.getValue(), valueType));
                return out;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                if (!(v instanceof List)) throw new RuntimeException("Expected a List while deserializing, but got a " + v.getClass());
                Collection<Object> out = newCollection(raw);
                Type elementType = pt.getActualTypeArguments()[0];
                for (Object o : (List<Object>) v) out.add(deserialize(o, elementType));
                return out;
            }
            return deserialize(v, raw);
        }
        if (type instanceof WildcardType) return deserialize(v, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return deserialize(v, ((TypeVariable<?>) type).getBounds()[0]);
        if (type instanceof GenericArrayType) throw new RuntimeException("Converting to Arrays is not supported, please use Lists instead");
        Class<?> c = (Class<?>) type;
        if (v == null) return null;
        if (c == Object.class) return copy(v);
        if (c == String.class) {
            if (v instanceof String) return v;
            throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to String");
        }
        if (c == Boolean.class || c == boolean.class) {
            if (v instanceof Boolean) return v;
            throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to boolean");
        }
        // Any number is cast with Java narrowing, so out-of-range values wrap silently, whereas
        // the Firebase mapper throws when a value falls outside the 32-bit range.
        if (c == Integer.class || c == int.class) return number(v, c).intValue();
        if (c == Long.class || c == long.class) return number(v, c).longValue();
        if (c == Double.class || c == double.class) return number(v, c).doubleValue();
        if (c == Float.class || c == float.class) return number(v, c).floatValue();
        // Shorts and bytes are produced by plain narrowing here, whereas the Firebase mapper
        // refuses to deserialize into short or byte.
        if (c == Short.class || c == short.class) return number(v, c).shortValue();
        if (c == Byte.class || c == byte.class) return number(v, c).byteValue();
        if (c == Date.class) {
            if (v instanceof Timestamp) return ((Timestamp) v).toDate();
            if (v instanceof Date) return v;
            throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to Date");
        }
        if (c == Timestamp.class) {
            if (v instanceof Timestamp) return v;
            if (v instanceof Date) return new Timestamp((Date) v);
            throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to Timestamp");
        }
        if (c.isEnum()) {
            if (!(v instanceof String)) throw new RuntimeException("Expected a String while deserializing to enum " + c + " but got a " + v.getClass());
            try {
                return Enum.valueOf((Class) c, (String) v);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException("Could not find enum value of " + c.getName() + " for value \"" + v + "\"");
            }
        }
        if (c.isArray()) {
            if (c == byte[].class && v instanceof byte[]) return ((byte[]) v).clone();
            throw new RuntimeException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (c.isInstance(v) && !(v instanceof Map) && !(v instanceof List)) return v; // DocumentReference, ...
        if (Map.class.isAssignableFrom(c)) {
            if (!(v instanceof Map)) throw new RuntimeException("Expected a Map while deserializing, but got a " + v.getClass());
            Map<String, Object> out = newMap(c);
            out.putAll(copyMap((Map<String, Object>) v));
            return out;
        }
        if (Collection.class.isAssignableFrom(c)) {
            if (!(v instanceof List)) throw new RuntimeException("Expected a List while deserializing, but got a " + v.getClass());
            Collection<Object> out = newCollection(c);
            out.addAll((List<Object>) copy(v));
            return out;
        }
        if (!(v instanceof Map)) throw new RuntimeException("Can't convert object of type " + v.getClass().getName() + " to type " + c.getName());
        return bean(c).deserialize((Map<String, Object>) v);
    }

    private static Number number(Object v, Class<?> c) {
        if (v instanceof Number) return (Number) v;
        throw new RuntimeException("Failed to convert a value of type " + v.getClass().getName() + " to " + c.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> newMap(Class<?> raw) {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            try { return (Map<String, Object>) raw.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException ignored) { }
        }
        return new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> newCollection(Class<?> raw) {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            try { return (Collection<Object>) raw.getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException ignored) { }
        }
        return Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
    }

    // ---- beans ---------------------------------------------------------------------------------

    private static final Map<Class<?>, BeanMapper> BEANS = new ConcurrentHashMap<>();

    private static BeanMapper bean(Class<?> c) {
        BeanMapper m = BEANS.get(c);
        if (m == null) {
            m = new BeanMapper(c);
            BEANS.put(c, m);
        }
        return m;
    }

    /** "getFooBar" -> "fooBar", "isURL" -> "url", as the real client names properties. */
    private static String propertyName(String methodName) {
        String rest = methodName.startsWith("is") ? methodName.substring(2) : methodName.substring(3);
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    private static final class BeanMapper {
        final Class<?> clazz;
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();
        final Set<String> excluded = new HashSet<>();
        Constructor<?> constructor;

        BeanMapper(Class<?> clazz) {
            this.clazz = clazz;
            // A field marked @Exclude leaves out the property of its name (getter/setter included).
            for (Class<?> k = clazz; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (f.isAnnotationPresent(Exclude.class)) {
                        excluded.add(f.getName());
                        if (f.getName().startsWith("is") && f.getName().length() > 2 && Character.isUpperCase(f.getName().charAt(2))) {
                            excluded.add(propertyName(f.getName()));
                        }
                    }
                }
            }
            for (Method m : clazz.getMethods()) {
                String n = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getReturnType() == void.class
                        || m.isBridge() || m.isSynthetic() || n.equals("getClass")) continue;
                if (!(n.startsWith("get") && n.length() > 3) && !(n.startsWith("is") && n.length() > 2)) continue;
                String p = propertyName(n);
                if (m.isAnnotationPresent(Exclude.class)) { excluded.add(p); continue; }
                if (!getters.containsKey(p)) getters.put(p, m);
            }
            for (Field f : clazz.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                if (f.isAnnotationPresent(Exclude.class)) { excluded.add(f.getName()); continue; }
                publicFields.put(f.getName(), f);
            }
            for (Class<?> k = clazz; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Method m : k.getDeclaredMethods()) {
                    String n = m.getName();
                    if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1 || m.isBridge() || m.isSynthetic()
                            || !n.startsWith("set") || n.length() <= 3) continue;
                    String p = propertyName(n);
                    if (m.isAnnotationPresent(Exclude.class)) { excluded.add(p); continue; }
                    if (!setters.containsKey(p)) {
                        m.setAccessible(true);
                        setters.put(p, m);
                    }
                }
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || fields.containsKey(f.getName())) continue;
                    f.setAccessible(true);
                    fields.put(f.getName(), f);
                }
            }
            for (String p : excluded) {
                getters.remove(p);
                publicFields.remove(p);
                setters.remove(p);
            }
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
        }

        Map<String, Object> serialize(Object o) {
            if (getters.isEmpty() && publicFields.isEmpty()) {
                throw new IllegalArgumentException("No properties to serialize found on class " + clazz.getName());
            }
            Map<String, Object> out = new LinkedHashMap<>();
            try {
                for (Map.Entry<String, Method> e : getters.entrySet()) out.put(e.getKey(), CustomClassMapper.serialize(e.getValue().invoke(o)));
                for (Map.Entry<String, Field> e : publicFields.entrySet()) {
                    if (!out.containsKey(e.getKey())) out.put(e.getKey(), CustomClassMapper.serialize(e.getValue().get(o)));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize " + clazz.getName() + ": " + e, e);
            }
            return out;
        }

        Object deserialize(Map<String, Object> values) {
            if (constructor == null) {
                throw new RuntimeException("Class " + clazz.getName() + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
            }
            try {
                Object instance = constructor.newInstance();
                for (Map.Entry<String, Object> e : values.entrySet()) {
                    String p = e.getKey();
                    if (excluded.contains(p)) continue;
                    Method setter = setters.get(p);
                    if (setter != null) {
                        Type t = setter.getGenericParameterTypes()[0];
                        Object v = CustomClassMapper.deserialize(e.getValue(), t);
                        if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(instance, v);
                        continue;
                    }
                    Field f = fields.get(p);
                    if (f == null) f = fields.get("is" + Character.toUpperCase(p.charAt(0)) + p.substring(1));
                    if (f != null && (getters.containsKey(p) || publicFields.containsKey(p) || Modifier.isPublic(f.getModifiers()))) {
                        Object v = CustomClassMapper.deserialize(e.getValue(), f.getGenericType());
                        if (v != null || !f.getType().isPrimitive()) f.set(instance, v);
                    }
                    // Other keys have no setter or field on the class and are left out, as the
                    // real client does (with a warning).
                }
                return instance;
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not deserialize " + clazz.getName() + ": " + e, e);
            }
        }
    }

}
