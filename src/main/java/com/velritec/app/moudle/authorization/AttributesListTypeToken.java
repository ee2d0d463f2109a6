/*
 * Gson type token that captures List<? extends Attributes>, so a JSON array can be deserialized
 * with its element type kept.
 */
package com.velritec.app.moudle.authorization;

import com.google.gson.reflect.TypeToken;
import com.velritec.app.datamodel.authorization.Attributes;

import java.util.List;

public final class AttributesListTypeToken extends TypeToken<List<? extends Attributes>> {
    AttributesListTypeToken() {}
}
