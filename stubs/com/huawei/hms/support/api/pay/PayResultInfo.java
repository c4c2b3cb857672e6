// Stand-in for HMS's payment result.
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
}
