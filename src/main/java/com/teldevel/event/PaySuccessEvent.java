package com.teldevel.event;

/**
 * 支付成功
 */
public class PaySuccessEvent {
}
