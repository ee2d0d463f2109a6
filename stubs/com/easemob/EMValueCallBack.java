// Stand-in for Easemob chat SDK 2.x: callback that receives a value.
package com.easemob;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String message);
}
