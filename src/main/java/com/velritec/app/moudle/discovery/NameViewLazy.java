/*
 * A Kotlin Function0 that looks up the tv_name TextView in its BaseViewHolder each time it is
 * invoked and casts it to TextView.
 */
package com.velritec.app.moudle.discovery;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameViewLazy
    extends Lambda<TextView>
    implements Function0<TextView>
{
  final BaseViewHolder viewFinder;

  @Override
  public final TextView invoke()
  {
    return (TextView) viewFinder.getView(R.id.tv_name);
  }

  NameViewLazy(BaseViewHolder holder)
  {
    // Passes 0 as the Lambda arity, matching Function0's zero arguments.
    super( 0);
    viewFinder = holder;
  }
}
