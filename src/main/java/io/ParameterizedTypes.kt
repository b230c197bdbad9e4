/*
 * Implements ParameterizedType by hand, so a generic type can be built from a raw class and
 * argument Types and compared with types that reflection returns.
 */
package io

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

/**
 * A parameterized type built at run time, e.g. BaseEntity<T> for a T known only as a Type.
 */
class ParameterizedTypes private constructor(
    private val rawType: Class<*>,
    private val arguments: Array<Type>
) : ParameterizedType {

    override fun getRawType(): Type = rawType

    /**
     * The owner is the raw class's declaring class, or null for a top-level class.
     */
    override fun getOwnerType(): Type? = rawType.declaringClass

    /**
     * Returns a copy, so a caller cannot change the stored arguments.
     */
    override fun getActualTypeArguments(): Array<Type> = arguments.clone()

    /**
     * Compares against any ParameterizedType implementation by raw type, owner and arguments.
     */
    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
        rawType == other.rawType && ownerType == other.ownerType &&
        Arrays.equals(arguments, other.actualTypeArguments)

    override fun hashCode(): Int = Arrays.hashCode(arguments) xor rawType.hashCode()

    /**
     * For example, create(List::class.java, String::class.java) prints
     * java.util.List<java.lang.String>.
     */
    override fun toString(): String = rawType.name + arguments.joinToString(", ", "<", ">") { it.typeName }

    companion object {
        /**
         * arrayOf(*arguments) copies the varargs, so a later change to the caller's array does not
         * reach this type.
         */
        @JvmStatic
        fun create(rawType: Class<*>, vararg arguments: Type): ParameterizedType =
            ParameterizedTypes(rawType, arrayOf(*arguments))
    }
}
