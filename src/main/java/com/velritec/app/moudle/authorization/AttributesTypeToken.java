/*
 * Gives Gson the full generic type of a list of Attributes subtypes; only this package can create
 * one.
 */
package com.velritec.app.moudle.authorization;

import com.google.gson.reflect.TypeToken;
import com.velritec.app.datamodel.authorization.Attributes;

import java.util.List;

public final class AttributesTypeToken extends TypeToken<List<? extends Attributes>> {
    AttributesTypeToken() {}
}
