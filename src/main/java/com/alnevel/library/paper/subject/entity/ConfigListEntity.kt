/*
 * Holds one configuration entry: a type code, an ID value and a name.
 */
package com.alnevel.library.paper.subject.entity

data class ConfigListEntity(
    /**
     * 配置类型
     */
    var configType: Int,
    /**
     * 配置ID
     */
    var value: String,
    /**
     * 配置名称
     */
    var parameter: String
)
