/*
 * Checks that JvmClassMappingKt.getJavaClass maps the Kotlin class of primitive int to Integer and
 * the Kotlin class of String to String.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;

public class JvmClassMappingTest {

    @Test
    public void primitivesGiveTheirWrapperAndClassesThemselves() {
        assertEquals(Integer.class, JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(int.class)));
        assertEquals(String.class, JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(String.class)));
    }
}
