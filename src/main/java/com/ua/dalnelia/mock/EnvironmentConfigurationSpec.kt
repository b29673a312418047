package com.ua.dalnelia.mock

import java.io.Serializable

/**
 * What a mocked device should do: the names of the environment configuration types to apply,
 * and the parameters they read (address, model, firmware version, workout values...).
 */
open class EnvironmentConfigurationSpec {

    val configurationTypes: MutableList<String> = ArrayList()
    val parameters: HashMap<String, Serializable> = HashMap()

    /**
     * A type is listed once however often it is added.
     */
    fun addEnvironmentConfigurationType(typeName: String) {
        if (!configurationTypes.contains(typeName)) {
            configurationTypes.add(typeName)
        }
    }

    fun addSpecParameters(specParameters: Map<out String?, Serializable?>) {
        for ((key, value) in specParameters) {
            if (key != null && value != null) {
                parameters[key] = value
            }
        }
    }

    fun clearSpec() {
        configurationTypes.clear()
        parameters.clear()
    }

    override fun toString(): String = "types=$configurationTypes, parameters=$parameters"
}
