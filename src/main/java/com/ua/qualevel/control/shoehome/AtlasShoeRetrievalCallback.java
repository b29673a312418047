package com.ua.qualevel.control.shoehome;

import java.util.List;

/**
 * This interface handles and filters updates in regards
 * to the provided atlas shoes
 */
public interface AtlasShoeRetrievalCallback {


    /**
     * This call back method filters the currently paired shoes and
     * the shoe detection/discovery of unpaired shoes
     *
     * NOTE: This filters all considered Atlas shoes regardless of pairing status {@link AtlasShoeManager#getAtlasShoes(AtlasShoeRetrievalCallback)}
     *
     * @param shoes
     *          Array of all atlas shoes found, may contain duplicates (shoe paired to account detected over discovery)
     * @param lastUsedShoe
     *          The first shoe that was found, may be null
     * @param isDisambiguationRequired Provided true if the atlas shoes require disambiguation by the user.
     */
    void onAtlasShoesRetrieved(List<AtlasShoe> shoes, AtlasShoe lastUsedShoe, boolean isDisambiguationRequired);


    /**
     * Triggered when a shoe is updated from the start of a sync.
     * Will update UI regarding this shoe accordingly.
     *
     * @param shoe The shoe object with potentially updated data, will never be null.
     */
    void onAtlasShoesUpdated(AtlasShoe shoe);

}
