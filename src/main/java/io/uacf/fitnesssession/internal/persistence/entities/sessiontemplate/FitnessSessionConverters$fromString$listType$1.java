/*
 * Gson TypeToken subclass recording List<? extends String>, used by this package's string-list
 * column converter.
 */
package io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FitnessSessionConverters$fromString$listType$1
        extends TypeToken<List<? extends String>> {
}
