package com.velritec.app.moudle.index

import com.velritec.app.http.BaseRequset
import com.velritec.app.http.DefaultSubscriber

/**
 * Subscriber that hands over the body of an accepted answer, or the code and message of a refused
 * or failed one.
 */
abstract class ApiCallback<T> : DefaultSubscriber<BaseRequset<T>>() {

  open fun onError(code: Int, message: String?) {}

  abstract fun onSuccess(data: T?)

  override fun onSuccess(response: BaseRequset<T>?, requestCode: Int) {
    if (response != null && response.isOks()) onSuccess(response.data) else onError(requestCode, response?.message)
  }

  override fun onFailure(message: String?, requestCode: Int) {
    onError(requestCode, message)
  }
}
