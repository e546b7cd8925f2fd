/*
 * Captures a full generic type at runtime, either from the type argument of a subclass or from a
 * Type passed in. It stores the canonical form made by Gson's internal helpers, its raw class and
 * a precomputed hash. Two tokens are equal when their canonical types are equal.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class rawType;
    public final int cachedHash;
    public final Type type;

    public TypeToken() {
        Type superclass = this.getClass().getGenericSuperclass();
        // Thrown when no subclass fills in T, for example plain new TypeToken(), whose generic
        // superclass is the Object class.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = $Gson$Types.getRawType(this.type);
            this.cachedHash = this.type.hashCode();
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof app.typetoken.TypeToken && $Gson$Types.equals(this.type, ((app.typetoken.TypeToken)o).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }
}
