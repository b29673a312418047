/*
 * Translates activity ids between the mmf and samsung numbering using two JSON tables bundled as
 * raw resources. Each table is parsed into a HashMap the first time a conversion needs it, and
 * that map is reused afterwards. Ids missing from a table fall back to fixed default ids.
 */
package com.velvadex.android.sync.mapper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.velvadex.android.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * Maps between VelvaDex and Samsung Health activity types
 * using the mapping tables bundled as raw resources, with default ids for unmapped types
 */
class ActivityTypeMapper @Inject constructor() {

    /**
     * Field-injected after construction, so it must not be read in the constructor or in eager
     * initializers.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context
    
    companion object {
        const val DEFAULT_MMF_ID = "2"
        const val DEFAULT_SAMSUNG_ID = 0
    }
    
    data class Item(
        @SerializedName("mmf_id") val mmfId: String?,
        @SerializedName("mmf_name") val mmfName: String?,
        @SerializedName("samsung_id") val samsungId: Int?,
        @SerializedName("samsung_name") val samsungName: String?
    )

    /**
     * Parses the resource as a JSON array of Item; any JSON field that is absent becomes null.
     */
    private fun loadItemsFromFile(resourceId: Int): List<Item> {
        /**
         * The reader is closed after parsing.
         */
        val reader = BufferedReader(InputStreamReader(context.resources.openRawResource(resourceId)))
        val listType = object : TypeToken<ArrayList<Item>>() {}.type
        return reader.use { Gson().fromJson(it, listType) }
    }
    
    /**
     * Lazy, so the resource is read on the first lookup, after injection, and only once per map.
     */
    private val mapByMmfId: Map<String, Item> by lazy { createMapByMmfId() }
    private val mapBySamsungId: Map<Int, Item> by lazy { createMapBySamsungId() }

    /**
     * An unknown id returns 0, as does a known id whose samsungId is null.
     */
    fun convertMmfToSamsung(mmfActivityId: String): Int {
        val item = mapByMmfId[mmfActivityId]
        return item?.samsungId ?: DEFAULT_SAMSUNG_ID
    }

    /** The Google Fit activity name of the type, "other" when the type has none. */
    fun convertMmfToGoogle(mmfActivityId: String): String =
        ActivityMapper().getGoogleFitActivityByActivityId(mmfActivityId)

    /**
     * An unknown id returns "2", as does a known id whose mmfId is null.
     */
    fun convertSamsungToMmf(ssActivityId: Int): String {
        val item = mapBySamsungId[ssActivityId]
        return item?.mmfId ?: DEFAULT_MMF_ID
    }

    /**
     * Items with a null mmfId are skipped; if two items share an id, the later one in the file
     * wins.
     */
    fun createMapByMmfId(): Map<String, Item> = HashMap<String, Item>().apply {
        loadItemsFromFile(R.raw.activity_types_map_for_mmf).forEach { item ->
            item.mmfId?.let { mmfId -> put(mmfId, item) }
        }
    }

    /**
     * Reads a different resource from the mmf map, so the two directions can disagree.
     */
    fun createMapBySamsungId(): Map<Int, Item> = HashMap<Int, Item>().apply {
        loadItemsFromFile(R.raw.activity_types_map_for_samsung).forEach { item ->
            item.samsungId?.let { samsungId -> put(samsungId, item) }
        }
    }
}
