/*
 * Reads the Java class behind a KClass through the Kotlin runtime's ClassBasedDeclarationContainer
 * and returns it unchanged unless it is primitive.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Returns the Java class for this KClass, mapping primitive types to their boxed wrapper classes.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    // The cast throws ClassCastException for any KClass implementation that is not a
    // ClassBasedDeclarationContainer.
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // Example: Int::class has a jClass named "int", so it yields java.lang.Integer; "void" gives
    // java.lang.Void, and any other name falls back to jClass.
    val boxed: Class<*> = when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    }
    return boxed as Class<T>
}
