package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 泛型结构类
 *
 * @param ownerType 如果为空则为类自身
 * @param rawType 如MutableList<T>中的MutableList
 * @param typeArguments 如MutableList<T>中的T，Map中的泛型
 */
class ParameterizedTypeImpl(
    /**
     * 如果为空则为类自身
     */
    private val ownerType: Type?,
    private val rawType: Type,
    private vararg val typeArguments: Type,
) : ParameterizedType {

    /**
     * 泛型类型：java.util.List<T>中的java.util.List
     */
    override fun getRawType(): Type {
        return rawType
    }

    /**
     * 所属类型，可为空
     */
    override fun getOwnerType(): Type? {
        return ownerType
    }

    /**
     * 参数类型，public interface User<S extends Comparator, T extends Collection,> 则S和T类型，可以有多种，按顺序排
     */
    override fun getActualTypeArguments(): Array<out Type> {
        // Returns the stored array without copying, so a caller writing to it changes this type.
        return typeArguments
    }

    companion object Factory {
        /**
         * 根据不同个数的泛型创建类型：
         * - 1个为：类型<泛型>
         * - 2个为：类型<泛型<泛型>>
         * - 3个为：类型<泛型<泛型<泛型>>>
         * - 4个为：类型<泛型<泛型<泛型<泛型>>>>
         * - 以此类推。
         *
         * @param rawType 如MutableList<T>中的MutableList
         * @param types 如MutableList<T>中的T，Map中的泛型
         */
        fun of(rawType: Type, vararg types: Type): ParameterizedTypeImpl {
            val length = types.size
            return if (length > 1) {
                // Nests from the right. For of(List, Map, String): Map<String> is built first,
                // then the recursion gives List<Map<String>>.
                val innerRawType = types[length - 2]
                val parameterizedType = ParameterizedTypeImpl(innerRawType, types[length - 1])
                of(
                    rawType, *Array<Type>(length - 1) { index -> types[index] }.let { array ->
                        array[array.size - 1] = parameterizedType
                        array
                    })
            } else {
                // Throws ArrayIndexOutOfBoundsException when types is empty, so at least one type
                // argument is required.
                ParameterizedTypeImpl(rawType, types[0])
            }
        }
    }

    /**
     * @param rawType 如MutableList<T>中的MutableList
     * @param actualType 如MutableList<T>中的T
     */
    constructor(rawType: Type, actualType: Type) : this(
        null, rawType, actualType
    )
}
