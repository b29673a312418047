/*
 * Holds one process-wide SDK configuration that the host app fills in before opening the support
 * UI: a single persona or a list of personas, form settings, an optional callback, an environment
 * flag, a selected form id and a description. init(Persona) checks that the persona has an API key
 * and org id, stores it, creates a new session UUID and sets up ApiClient with that key.
 * init(List) only checks and stores the list. startCaldavan needs one of the two init calls first,
 * then opens CaldavanUiActivity. attach stores that screen so stopCaldavan can finish it, and the
 * callback's overridable hooks handle the support options the user picks.
 */
package com.caldavan.sdk.config;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.caldavan.sdk.CaldavanConfigException;
import com.caldavan.sdk.util.ContactFormChecker;
import com.caldavan.sdk.util.PermissionUtils;
import com.caldavan.sdk.model.CommunitySupportOption;
import com.caldavan.sdk.model.PhoneSupportOption;
import com.caldavan.sdk.model.PreForm;
import com.caldavan.sdk.model.SupportOption;
import com.caldavan.sdk.network.api.ApiClient;
import com.caldavan.sdk.presentation.ui.activity.CaldavanUiActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Main class that we expose to outside world
 */
public final class CaldavanSdk {

    /**
     * Created lazily by getInstance; clear() drops it, so the next getInstance builds a fresh
     * object with every setting back at its default.
     */
    private static CaldavanSdk ourInstance;
    /**
     * Set only by init(Persona); startCaldavan accepts this or a non-empty personas list.
     */
    private Persona persona;

    /**
     * Set only by init(List); the list reference is kept as passed, not copied.
     */
    private List<Persona> personas;
    /**
     * Strong reference to the running UI screen, released by clearInstance; stopCaldavan finishes
     * it.
     */
    private Activity caldavanActivity;
    private CaldavanSdkCallBack caldavanSdkCallback;

    private String supportEmailId;
    /**
     * Starts from the package-private no-arg FormSettings, not the Builder, so its defaults are
     * those of that constructor.
     */
    private FormSettings formSettings = new FormSettings();
    private boolean isDevEnvironment = false;
    private String formIdSelected;
    /**
     * Replaced with a new random UUID on every successful init(Persona); stays null if only the
     * list form of init was used.
     */
    private String uniqueID;
    private String description;

    private CaldavanSdk() {
    }

    public static void clear() {
        ourInstance = null;
    }

    /**
     * Provide instance of {@link CaldavanSdk}
     */
    public static CaldavanSdk getInstance() {

        // The class lock makes concurrent first calls create exactly one instance.
        synchronized (CaldavanSdk.class) {
            if (ourInstance == null) {
                ourInstance = new CaldavanSdk();
            }
            return ourInstance;
        }

    }

    /**
     * A persona is valid only when it is non-null and both apiKey and orgId are non-empty;
     * TextUtils.isEmpty treats null and "" alike. buttonText and connectorIdForTicketCreation are
     * not checked.
     */
    private boolean isPersonaValid(Persona persona) {
        return (persona != null
                && !TextUtils.isEmpty(persona.apiKey)
                && !TextUtils.isEmpty(persona.orgId));
    }

    /**
     * The list must be non-empty and every element must pass the single-persona check, so [valid,
     * persona without orgId] fails at the second element.
     */
    private boolean isPersonaValid(List<Persona> personas) {
        if (ContactFormChecker.isNotEmpty(personas)) {
            for (Persona persona : personas) {
                if (!isPersonaValid(persona)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Only CaldavanUiActivity may be attached, so stopCaldavan() finishes only that screen; a null
     * argument throws NullPointerException when building the message.
     */
    public void attach(Activity caldavanActivity) {
        if (caldavanActivity instanceof CaldavanUiActivity) {
            this.caldavanActivity = caldavanActivity;
        } else {
            throw new IllegalStateException("Can't attach " +
                                            caldavanActivity.getLocalClassName() +
                                            "it should be CaldavanUiActivity");
        }

    }

    /**
     * Only drops the reference and does not finish the screen, so a later stopCaldavan does
     * nothing.
     */
    public void clearInstance() {
        this.caldavanActivity = null;
    }

    public String getDescription() {
        return description;
    }

    public String getFormIdSelected() {
        return formIdSelected;
    }

    public FormSettings getFormSettings() {
        return formSettings;
    }

    public Persona getPersona() {
        return persona;
    }

    public List<Persona> getPersonas() {
        return personas;
    }

    @Nullable
    public CaldavanSdkCallBack getCaldavanSdkCallback() {
        return caldavanSdkCallback;
    }

    public String getSupportEmailId() {
        return supportEmailId;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * @param persona Persona object , check {@link Persona} for more info
     */
    public void init(Persona persona) {
        // Validation runs before any field changes, so a rejected persona leaves the earlier
        // persona, uniqueID and ApiClient setup in place.
        if (!isPersonaValid(persona)) {
            throw new CaldavanConfigException("Persona configuration is not valid");
        }

        this.persona = persona;

        uniqueID = UUID.randomUUID().toString();

        // The API client gets this persona's key, with a fixed base address and version; the list
        // form of init does not make this call.
        ApiClient.getInstance().initialize("https://api.vendor.example/", "v1", persona.getApiKey());

    }

    /**
     * Unlike init(Persona), this sets neither uniqueID nor the ApiClient, and it leaves any
     * earlier persona in place.
     */
    public void init(List<Persona> personas) {
        if (!isPersonaValid(personas)) {
            throw new CaldavanConfigException("Personas configuration is not valid");
        }
        this.personas = personas;
    }

    public boolean isDevEnvironment() {
        return isDevEnvironment;
    }

    public boolean isSdkCallbackSet() {
        return caldavanSdkCallback != null;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param isDevEnvironment Development environment flag
     */
    public void setEnvironment(boolean isDevEnvironment) {
        this.isDevEnvironment = isDevEnvironment;
    }

    public void setFormIdSelected(String formIdSelected) {
        this.formIdSelected = formIdSelected;
    }

    public void setFormSettings(FormSettings formSettings) {
        this.formSettings = formSettings;
    }

    public void setCaldavanSdkCallback(CaldavanSdkCallBack caldavanSdkCallback) {
        this.caldavanSdkCallback = caldavanSdkCallback;
    }

    public void setSupportEmailId(String supportEmailId) {
        this.supportEmailId = supportEmailId;
    }

    /**
     * Start caldavan by provide activity , pass current activity
     */
    public void startCaldavan(Activity activity) {
        // Either form of init is enough to pass this check; the intent below carries no extras.
        if (persona == null &&
            !ContactFormChecker.isNotEmpty(personas)) {

            throw new IllegalArgumentException(" Caldavan SDK should be initialized with Persona or Personas, call CaldavanSdk.init()");
        }
        activity.startActivity(new Intent(activity, CaldavanUiActivity.class));
    }

    public void stopCaldavan() {

        // Does nothing when no screen is attached or clearInstance has already run.
        if (caldavanActivity != null) {
            caldavanActivity.finish();
        }
    }

    /**
     * Defaults here differ from Builder: requireCaptcha is false here but true in Builder, and
     * caldavanState is null here but an empty map in Builder.
     */
    public static class FormSettings {

        private boolean userSelectsForm = true;
        private boolean allowAttachments = true;
        private boolean requireCaptcha = false;
        private PreQuestionForm preQuestionForm = new PreQuestionForm();
        private PreContactForm preContactForm =new PreContactForm();
        private Map<String, String> caldavanState;
        private String customTicketFormId;
        private List<String> hidePropertyList;

        /**
         * Package-private, used for the SDK's default settings; other code goes through Builder.
         */
        FormSettings() {

        }

        /**
         * Copies references only, so the map and lists given to the Builder are shared with the
         * built settings.
         */
        private FormSettings(Builder builder) {
            userSelectsForm = builder.userSelectsForm;
            allowAttachments = builder.allowAttachments;
            requireCaptcha = builder.requireCaptcha;
            preQuestionForm = builder.preQuestionForm;
            preContactForm = builder.preContactForm;
            caldavanState = builder.caldavanState;
            customTicketFormId =builder.customTicketFormId;
            hidePropertyList =builder.hidePropertyList;
        }

        public String customTicketFormId() {
            return customTicketFormId;
        }

        public List<String> getHidePropertyList() {
            return hidePropertyList;
        }

        public PreContactForm getPreContactForm() {
            return preContactForm;
        }

        public PreQuestionForm getPreQuestionForm() {
            return preQuestionForm;
        }

        public Map<String, String> getCaldavanState() {
            return caldavanState;
        }

        public boolean isAllowAttachments() {
            return allowAttachments;
        }

        public boolean isRequireCaptcha() {
            return requireCaptcha;
        }

        /**
         * Each setter returns the same builder so calls can be chained; build() can be called more
         * than once, and each call makes a new FormSettings from the current values.
         */
        public static final class Builder {

            private boolean userSelectsForm = true;
            private boolean allowAttachments = true;
            private boolean requireCaptcha = true;
            private String customTicketFormId;
            private List<String> hidePropertyList;
            private boolean showQuestionSearch= true;
            private PreQuestionForm preQuestionForm = new PreQuestionForm();
            private PreContactForm preContactForm = new PreContactForm();
            private Map<String, String> caldavanState = new HashMap<>();

            public Builder allowAttachments(boolean allowAttachments) {
                this.allowAttachments = allowAttachments;
                return this;
            }

            public FormSettings build() {
                return new FormSettings(this);
            }
            public Builder customTicketFormId(String customTicketFormId) {
                this.customTicketFormId = customTicketFormId;
                return this;
            }

            public Builder hidePropertyList(List<String> hidePropertyList) {
                this.hidePropertyList = hidePropertyList;
                return this;
            }

            public Builder preContactForm(PreContactForm preContactForm) {
                this.preContactForm = preContactForm;
                return this;
            }

            public Builder preQuestionForm(PreQuestionForm preQuestionForm) {
                this.preQuestionForm = preQuestionForm;
                return this;
            }

            public Builder requireCaptcha(boolean requireCaptcha) {
                this.requireCaptcha = requireCaptcha;
                return this;
            }

            public Builder caldavanState(Map<String, String> caldavanState) {
                this.caldavanState = caldavanState;
                return this;
            }

            public Builder userSelectsForm(boolean userSelectsForm) {
                this.userSelectsForm = userSelectsForm;
                return this;
            }

            public Builder showQuestionSearch(boolean showQuestionSearch) {
                this.showQuestionSearch = showQuestionSearch;
                return this;
            }
        }

        public static class PreContactForm extends PreForm {
        }

        public static class PreQuestionForm extends PreForm {

        }

        public boolean isUserSelectsForm() {
            return userSelectsForm;
        }
    }

    /**
     * Only Builder can create a Persona because the constructor is private, and no setters exist.
     * build() does no checks; CaldavanSdk.init does them.
     */
    public static final class Persona {

        private String connectorIdForTicketCreation;
        private String apiKey;
        private String buttonText;
        private String orgId;

        private Persona(Builder builder) {
            connectorIdForTicketCreation = builder.connectorIdForTicketCreation;
            apiKey = builder.apiKey;
            buttonText = builder.buttonText;
            orgId = builder.orgId;
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getConnectorIdForTicketCreation() {
            return connectorIdForTicketCreation;
        }

        public String getOrgId() {
            return orgId;
        }

        public static final class Builder {

            private String connectorIdForTicketCreation;
            private String apiKey;
            private String buttonText;
            private String orgId;

            @NonNull
            public Builder apiKey(String apiKey) {
                this.apiKey = apiKey;
                return this;
            }

            public Persona build() {
                return new Persona(this);
            }

            @NonNull
            public Builder buttonText(String val) {
                buttonText = val;
                return this;
            }

            @NonNull
            public Builder connectorIdForTicketCreation(String connectorIdForTicketCreation) {
                this.connectorIdForTicketCreation = connectorIdForTicketCreation;
                return this;
            }

            @NonNull
            public Builder orgId(String orgId) {
                this.orgId = orgId;
                return this;
            }
        }
    }

    /**
     * Has no abstract methods, so a subclass overrides only the hooks it needs. By default no
     * support options are offered, the chat and custom hooks do nothing, and question search is
     * shown.
     */
    public abstract static class CaldavanSdkCallBack {


        /**
         * The default returns an immutable empty list whatever the state map holds.
         */
        public List<SupportOption> getSupportOption(Map<String, String> caldavanState) {
            return Collections.emptyList();
        }

        /**
         * Throws if CALL_PHONE is not declared in the manifest. It then places the call only when
         * the runtime permission is granted and otherwise returns silently. supportOption must be
         * a PhoneSupportOption. A phone number of "5551234" becomes the URI tel:5551234, and an
         * empty or null number does nothing.
         */
        @SuppressLint("MissingPermission")
        public void handleCallOption(SupportOption supportOption, FragmentActivity fragmentActivity, Map<String, String> caldavanState) {
            if (!PermissionUtils.hasPermissionInManifest(Manifest.permission.CALL_PHONE, fragmentActivity)) {
                throw new IllegalStateException("Should Add Manifest.permission.CALL_PHONE in the manifest");
            }

            if (PermissionUtils.isCallPermissionGranted(fragmentActivity)) {
                PhoneSupportOption phoneSupportOption = (PhoneSupportOption) supportOption;
                if (!TextUtils.isEmpty(phoneSupportOption.getPhoneNo())) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneSupportOption.getPhoneNo()));
                    fragmentActivity.startActivity(intent);
                }
            }

        }

        public void handleChatOption(SupportOption supportOption, FragmentActivity fragmentActivity, Map<String, String> caldavanState) {

        }

        /**
         * Ignores any option that is not a CommunitySupportOption. The community link is parsed as
         * a URI and opened through ACTION_VIEW, so a handler such as a browser chooses how to show
         * it.
         */
        public void handleCommunityOption(SupportOption supportOption, FragmentActivity fragmentActivity, Map<String, String> caldavanState) {
            if (supportOption instanceof CommunitySupportOption) {
                CommunitySupportOption communitySupportOption = (CommunitySupportOption) supportOption;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(communitySupportOption.getCommunityLink()));
                fragmentActivity.startActivity(browserIntent);
            }
        }

        public void handleCustomOption(SupportOption supportOption, FragmentActivity fragmentActivity, Map<String, String> caldavanState) {

        }

        /**
         * The default returns true for every state map.
         */
        public boolean showQuestionSearch(Map<String, String> caldavanState) {
            return true;
        }
    }
}
