package com.obratra.base.utils;

import com.obratra.base.util.ViewUtils;

/** Another name for ViewUtils. */
public final class MyViewUtils extends ViewUtils {
}
