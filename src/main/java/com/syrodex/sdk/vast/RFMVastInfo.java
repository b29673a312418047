package com.syrodex.sdk.vast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// class to abstract the external request parameters for Vast
public class RFMVastInfo implements Serializable {

    /**
     * This stays null for an instance built by the default constructor, and callers test for that
     * before tracking.
     */
    private VASTXMLInfo vastXMLInfo;

    private boolean cacheableAd;
    private boolean fullScreen;
    private int adHeight;
    private int adWidth;

    /**
     * This is the Bundle key under which VastImplementation looks for this object.
     */
    public static final String VAST_CONFIG = "RFMVastInfo";
    /**
     * The class is Serializable, so anything stored in this map must itself be serializable at
     * runtime for the object to pass through a Bundle.
     */
    private Map<String, Object> serverParams = new HashMap<>();
    private boolean rewardedVideo = false;
    private String cachedVideoURI;

    /**
     * A fresh instance is full screen and not cacheable. Width and height start at 0.
     */
    public RFMVastInfo() {
        cacheableAd = false;
        fullScreen = true;
    }

    /**
     * cacheable flag indicates whether the video may be stored for playback later.
     * 
     * @return cacheable ad flag
     */
    public boolean isCacheableAd() {
        return cacheableAd;
    }

    public void setCacheableAd(boolean cacheable) {
        cacheableAd = cacheable;
    }

    /**
     * fullscreen flag indicates that if this is an full screen or inlineAd ad
     * 
     * @return fullscreen flag
     */
    public boolean isfullScreen() {
        return fullScreen;
    }

    public void setIsfullScreen(boolean fullscreen) {
        fullScreen = fullscreen;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int height) {
        adHeight = height;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int width) {
        adWidth = width;
    }

    /**
     * Sets parsed vast XML info
     * 
     * @param xmlInfo
     */
    public void setVASTXMLInfo(VASTXMLInfo xmlInfo) {
        vastXMLInfo = xmlInfo;
    }

    /**
     * @return vast XML info
     */
    public VASTXMLInfo getVASTXMLInfo() {
        return vastXMLInfo;
    }

    /**
     * @return Returns the server parameters from vast
     */
    public Map<String, Object> getServerParams() {
        return serverParams;
    }

    /**
     * Set the server parameters, which is set by server in response
     * 
     * @param serverParams
     * <br>
     */
    public void setServerParams(Map<String, Object> serverParams) {
        // The given map is stored as is, including null, which replaces the empty default.
        this.serverParams = serverParams;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public void setIsRewardedVideo(boolean isRewardedVideo) {
        this.rewardedVideo = isRewardedVideo;
    }

    public String getCachedVideoURI() {
        return cachedVideoURI;
    }

    public void setCachedVideoURI(String cachedVideoURI) {
        this.cachedVideoURI = cachedVideoURI;
    }

}
