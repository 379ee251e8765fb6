/*
 * Single no-argument callback signalling that the gold coin count changed.
 */
package com.teldevel.listener;

/**
 * <pre>
 * @desc:金币奖励监听
 */
public interface GoldChangeListener {
    void goldNumChange();
}
