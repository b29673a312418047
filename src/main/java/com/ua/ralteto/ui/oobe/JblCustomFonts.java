/*
 * Keeps one process-wide set of typefaces for the setup screens: title, message, extra-large,
 * regular, alert title and alert message. Screens fetch the single instance with getInstance and
 * read a face from it; code elsewhere must call the matching setter first. Until then each getter
 * returns null. The faces sit in static fields, so every reference to the instance sees the same
 * values.
 */
package com.ua.ralteto.ui.oobe;

import android.graphics.Typeface;

public class JblCustomFonts {

        /**
         * Created eagerly when the class loads, so getInstance never returns null.
         */
        private static JblCustomFonts ourInstance = new JblCustomFonts();

        /**
         * Static rather than per-instance; a setter call changes what every getter caller sees.
         */
        private static Typeface titleTypeface;
        private static Typeface msgTypeface;
        private static Typeface xlTypeface;
        private static Typeface regTypeface;
        private static Typeface alertTitleTypeface;
        private static Typeface alertMsgTypeface;

        public static JblCustomFonts getInstance() {
            return ourInstance;
        }

        /**
         * Private, so getInstance is the only way to obtain the object.
         */
        private JblCustomFonts() {
        }

        public void setTitleTypeface(Typeface tf) {
            titleTypeface = tf;
        }

        public Typeface getTitleTypeface() {
            return titleTypeface;

        }

        public void setMsgTypeface(Typeface tf) {
            msgTypeface = tf;
        }

        public Typeface getMsgTypeface() {
            return msgTypeface;
        }

        public void setXlTypeface(Typeface tf) {
            xlTypeface = tf;
        }

        public Typeface getXlTypeface() {
            return xlTypeface;
        }

        public void setRegTypeface(Typeface tf) {
            regTypeface = tf;
        }

        public Typeface getRegTypeface() {
            return regTypeface;
        }

        public void setAlertTitleTypeface(Typeface tf) {
            alertTitleTypeface = tf;
        }

        public Typeface getAlertTitleTypeface() {
            return alertTitleTypeface;
        }

        public void setAlertMsgTypeface(Typeface tf) {
            alertMsgTypeface = tf;
        }

        public Typeface getAlertMsgTypeface() {
            return alertMsgTypeface;
        }
    }
