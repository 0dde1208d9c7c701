// Stand-in for the Realtime Database client's DataSnapshot: its children in order, and
// getValue(type) for a string, a number, a boolean, or a model filled field by field.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return value == null ? null : (T) convert(value, type);
    }

    private static Object convert(Object raw, Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> target = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (target == String.class && raw instanceof String
                || (target == boolean.class || target == Boolean.class) && raw instanceof Boolean) {
            return raw;
        }
        if (raw instanceof Number) {
            Number number = (Number) raw;
            // An int field given a long outside the int range wraps silently here, where the real
            // client throws.
            if (target == int.class || target == Integer.class) return number.intValue();
            if (target == long.class || target == Long.class) return number.longValue();
            if (target == double.class || target == Double.class) return number.doubleValue();
            if (target == float.class || target == Float.class) return number.floatValue();
        }
        if (raw instanceof Map && List.class.isAssignableFrom(target)) {
            List<Object> items = new ArrayList<>();
            for (Object item : ((Map<?, ?>) raw).values()) {
                items.add(convert(item, ((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            return items;
        }
        if (raw instanceof Map && !target.isPrimitive() && !target.getName().startsWith("java.")) {
            try {
                Object model = target.getDeclaredConstructor().newInstance();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
                    try {
                        Field field = target.getDeclaredField((String) entry.getKey());
                        field.setAccessible(true);
                        field.set(model, convert(entry.getValue(), field.getGenericType()));
                    } catch (NoSuchFieldException e) {
                        // a key the model has no field for is left out
                    }
                }
                return model;
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Can't make " + target.getName(), e);
            }
        }
        // Asking for a Map also ends here, though the real client can return a Map.
        throw new DatabaseException("Can't convert " + raw.getClass().getSimpleName() + " to " + target.getName(), null);
    }
}
