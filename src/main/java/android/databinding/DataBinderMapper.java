/*
 * Maps layout resource ids to binding objects, maps view tag strings back to layout ids, and maps
 * small integer ids to key names from a fixed array. getLayoutId and the single-view getDataBinder
 * cover the same five layouts, so an id resolved from a tag can be passed straight to
 * getDataBinder. Each lookup returns null or 0 for input it does not know rather than throwing.
 */
package android.databinding;

/**
 * Registry mapping layout ids and layout tags to their generated bindings.
 */
@SuppressWarnings("unused")
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 18;
    public DataBinderMapper() {
    }

    /**
     * Picks the matching bind method by layout id and passes the view and component to it
     * unchanged. Any layout id outside the five cases leaves result null, so callers must handle a
     * null binding.
     */
    public android.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view,int layoutId) {
        ViewDataBinding result = null;
        switch(layoutId) {
            case com.velvadex.android.R.layout.activity_atlas_education_main:
                result = com.ua.qualevel.ui.databinding.ActivityAtlasEducationMainBinding.bind(view, component);
                break;
            case com.velvadex.android.R.layout.activity_atlas_oobe_complete:
                result = com.ua.qualevel.ui.databinding.ActivityAtlasOobeCompleteBinding.bind(view, component);
                break;
            case com.velvadex.android.R.layout.fragment_atlas_education_screen:
                result = com.ua.qualevel.ui.databinding.FragmentAtlasEducationScreenBinding.bind(view, component);
                break;
            case com.velvadex.android.R.layout.fragment_atlas_oobe_error:
                result = com.ua.qualevel.ui.databinding.FragmentAtlasOobeErrorBinding.bind(view, component);
                break;
            case com.velvadex.android.R.layout.fragment_atlas_oobe_troubleshooting_error:
                result = com.ua.qualevel.ui.databinding.FragmentAtlasOobeTroubleshootingErrorBinding.bind(view, component);
                break;
        }
        return result;
    }

    /**
     * The multi-view overload covers no layouts and returns null for every id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] view,int layoutId) {
        return null;
    }

    /**
     * 0 serves as the "no layout" result, both for a null tag and for a tag that matches no case.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the hash narrows the search to one candidate string. The equals check
        // inside each case is still needed because different strings can share a hash code; a
        // collision with the wrong text breaks out of the switch and returns 0.
        final int code = tag.hashCode();
        switch(code) {
            case 1745128736: {
                if(tag.equals("layout/activity_atlas_education_main_0")) {
                    return com.velvadex.android.R.layout.activity_atlas_education_main;
                }
                break;
            }
            case -381462297: {
                if(tag.equals("layout/activity_atlas_oobe_complete_0")) {
                    return com.velvadex.android.R.layout.activity_atlas_oobe_complete;
                }
                break;
            }
            case -1438921358: {
                if(tag.equals("layout/fragment_atlas_education_screen_0")) {
                    return com.velvadex.android.R.layout.fragment_atlas_education_screen;
                }
                break;
            }
            case -127007301: {
                if(tag.equals("layout/fragment_atlas_oobe_error_0")) {
                    return com.velvadex.android.R.layout.fragment_atlas_oobe_error;
                }
                break;
            }
            case -1608621866: {
                if(tag.equals("layout/fragment_atlas_oobe_troubleshooting_error_0")) {
                    return com.velvadex.android.R.layout.fragment_atlas_oobe_troubleshooting_error;
                }
                break;
            }
        }
        return 0;
    }

    /**
     * The bounds check keeps out-of-range ids from throwing. With three keys, id 1 returns
     * "payload", while id -1 or id 3 returns null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the array in a nested holder means it is built only when the class is first used,
     * which happens on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"payload"
            ,"screenData"};
    }
}
