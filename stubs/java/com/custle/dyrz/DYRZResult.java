// Stand-in for the identity-check SDK: receives the check's result on the main thread.
package com.custle.dyrz;

public interface DYRZResult {
    void dyrzResultCallBack(DYRZResultBean bean);
}
