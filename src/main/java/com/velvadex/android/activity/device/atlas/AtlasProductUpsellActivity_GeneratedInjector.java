package com.velvadex.android.activity.device.atlas;

/**
 * Declares the hook used to inject an AtlasProductUpsellActivity instance.
 */
public interface AtlasProductUpsellActivity_GeneratedInjector {
  void injectAtlasProductUpsellActivity(AtlasProductUpsellActivity atlasProductUpsellActivity);
}
