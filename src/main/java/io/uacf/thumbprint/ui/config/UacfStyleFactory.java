/*
 * Defines this library's default look as shared constants: text styles keyed by role, a white
 * background and three app bar variants, each assembled with its type's Builder. The nested Text,
 * Background and AppBar interfaces hold the individual styles, and DEFAULT_UACF_STYLE_PROVIDER
 * gathers them into one provider. All values are created once, when each interface is first
 * initialized, and are then shared by every caller.
 */
package io.uacf.thumbprint.ui.config;

import android.graphics.Typeface;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.config.ui.UacfAppBarStyle;
import io.uacf.thumbprint.ui.config.ui.UacfBackgroundStyle;
import io.uacf.thumbprint.ui.config.ui.UacfFont;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;

/**
 * Interface fields are implicitly public static final and nested interfaces are implicitly static,
 * so this type serves only as a namespace for constants and is never implemented.
 */
public interface UacfStyleFactory {

    /**
     * Registers a style for each of the nine text types used here, plus the app bar and
     * background, so any lookup by one of these types has an entry.
     */
    UacfStyleProvider DEFAULT_UACF_STYLE_PROVIDER = new UacfStyleProvider.Builder()
            .setAppBarStyle(AppBar.DEFAULT_UACF)
            .setBackgroundStyle(Background.DEFAULT_UACF)
            .setTextStyle(UacfTextStyle.Type.HEADER_1, Text.DEFAULT_HEADER_1)
            .setTextStyle(UacfTextStyle.Type.HEADER_2, Text.DEFAULT_HEADER_2)
            .setTextStyle(UacfTextStyle.Type.REGULAR, Text.DEFAULT_REGULAR)
            .setTextStyle(UacfTextStyle.Type.PARAGRAPH, Text.DEFAULT_PARAGRAPH)
            .setTextStyle(UacfTextStyle.Type.DETAIL, Text.DEFAULT_DETAIL)
            .setTextStyle(UacfTextStyle.Type.LABEL, Text.DEFAULT_LABEL)
            .setTextStyle(UacfTextStyle.Type.ACTION, Text.DEFAULT_ACTION)
            .setTextStyle(UacfTextStyle.Type.DESTRUCTIVE, Text.DEFAULT_DESTRUCTIVE)
            .setTextStyle(UacfTextStyle.Type.BUTTON, Text.DEFAULT_BUTTON)
            .build();

    interface Text {
        UacfTextStyle DEFAULT_HEADER_1 = Text.HEADER_1_ROBOTO;
        UacfTextStyle DEFAULT_HEADER_2 = Text.HEADER_2_ROBOTO;
        UacfTextStyle DEFAULT_REGULAR = Text.REGULAR_ROBOTO;
        UacfTextStyle DEFAULT_PARAGRAPH = Text.PARAGRAPH_ROBOTO;
        UacfTextStyle DEFAULT_DETAIL = Text.DETAIL_ROBOTO;
        UacfTextStyle DEFAULT_ACTION = Text.ACTION_ROBOTO;
        UacfTextStyle DEFAULT_DESTRUCTIVE = Text.DESTRUCTIVE_ROBOTO;
        UacfTextStyle DEFAULT_LABEL = Text.LABEL_ROBOTO;
        UacfTextStyle DEFAULT_BUTTON = Text.BUTTON_ROBOTO;

        /**
         * Both header styles use the bold condensed system family and differ only in size, 24 sp
         * against 20 sp; sp units follow the user's font-size setting.
         */
        UacfTextStyle HEADER_1_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif-condensed", Typeface.BOLD))
                .setColorId(R.color.ua_black)
                .setSizeInSp(24)
                .build();

        UacfTextStyle HEADER_2_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif-condensed", Typeface.BOLD))
                .setColorId(R.color.ua_black)
                .setSizeInSp(20)
                .build();

        UacfTextStyle REGULAR_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif"))
                .setColorId(R.color.ua_black)
                .setSizeInSp(18)
                .build();

        /**
         * Same family as REGULAR but smaller, 14 sp against 18 sp, and gray instead of black, so
         * body text sits below regular text in emphasis.
         */
        UacfTextStyle PARAGRAPH_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif"))
                .setColorId(R.color.ua_gray)
                .setSizeInSp(14)
                .build();

        UacfTextStyle DETAIL_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif"))
                .setColorId(R.color.ua_black)
                .setSizeInSp(12)
                .build();

        /**
         * Matches DETAIL's 12 sp but switches to the condensed family and gray color, which keeps
         * labels distinct from detail text at the same size.
         */
        UacfTextStyle LABEL_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif-condensed"))
                .setColorId(R.color.ua_gray)
                .setSizeInSp(12)
                .build();

        /**
         * ACTION and DESTRUCTIVE share the medium family and 14 sp size and differ only in color,
         * link blue against red.
         */
        UacfTextStyle ACTION_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif-medium"))
                .setColorId(R.color.link_blue)
                .setSizeInSp(14)
                .build();

        UacfTextStyle DESTRUCTIVE_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif-medium"))
                .setColorId(R.color.ua_red)
                .setSizeInSp(14)
                .build();

        /**
         * The color comes from the Android framework's resources rather than this library's R, so
         * it is white regardless of any library color overrides.
         */
        UacfTextStyle BUTTON_ROBOTO = new UacfTextStyle.Builder()
                .setUacfFont(UacfFont.fromFamilyName("sans-serif"))
                .setColorId(android.R.color.white)
                .setSizeInSp(14)
                .build();
    }

    interface Background {
        /**
         * The argument is a color resource id, not an ARGB value.
         */
        UacfBackgroundStyle DEFAULT_UACF = new UacfBackgroundStyle.Builder()
                .setBackgroundAsColor(android.R.color.white)
                .build();

        /**
         * An alias for the same instance, so a reference comparison against either name matches.
         */
        UacfBackgroundStyle WHITE = DEFAULT_UACF;
    }

    interface AppBar {
        /**
         * Sets both the toolbar id and the title view id, which lets a title be placed in the
         * client-theme layout's own text view.
         */
        UacfAppBarStyle DEFAULT_UACF = new UacfAppBarStyle.Builder()
                .setAppBarLayout(R.layout.thumbprint_appbar_client_theme)
                .setAppBarShadowEnabled(true)
                .setTitleTextViewId(R.id.thumbprint_toolbar_title)
                .setToolbarId(R.id.thumbprint_toolbar)
                .build();

        /**
         * Sets no title view id; instead it uses an empty title string and a close icon as the up
         * indicator, and it turns the shadow off for the transparent layout.
         */
        UacfAppBarStyle TRANSPARENT = new UacfAppBarStyle.Builder()
                .setAppBarShadowEnabled(false)
                .setAppBarLayout(R.layout.thumbprint_appbar_transparent)
                .setToolbarId(R.id.thumbprint_toolbar)
                .setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
                .setTitleString("")
                .build();

        /**
         * The email verification screens' bar: the SDK's own flat layout (the base fragment drops
         * its elevation), with the same toolbar and title ids as the default.
         */
        UacfAppBarStyle EMAIL_VERIFICATION = new UacfAppBarStyle.Builder()
                .setAppBarLayout(R.layout.thumbprint_appbar_email_verification)
                .setAppBarShadowEnabled(false)
                .setTitleTextViewId(R.id.thumbprint_toolbar_title)
                .setToolbarId(R.id.thumbprint_toolbar)
                .build();
    }
}
