/*
 * Gson exclusion rule that lets a field through only when a key built from its class and name is
 * in the given list, so one patch class can send just the chosen properties; classes are never
 * skipped and a null attribute is skipped.
 */
package io.uacf.identity.internal.model.mapper

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

import java.util.ArrayList
import java.util.Locale

class UacfPatchUserExclusionStrategy(private val propertiesToSerialize: ArrayList<String>) : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(attr: FieldAttributes?): Boolean {
        return attr?.let {
            // Example: field extendedSize of V2PatchUserSizePreference gives
            // "uacfv2patchusersizepreference.extendedSize", since only the prefix and class name
            // are lowercased.
            val qualifiedName = "$UACF_PREFIX${it.declaringClass.simpleName}".lowercase(Locale.ENGLISH) + ".${it.name}"
            !propertiesToSerialize.contains(qualifiedName)
        } ?: true
    }

    companion object {
        const val UACF_PREFIX = "UACF"
    }
}
