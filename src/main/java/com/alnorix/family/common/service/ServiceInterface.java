/*
 * Shared string keys for the cache-clearing size extra and its finish action.
 */
package com.alnorix.family.common.service;

public interface ServiceInterface {
    String KEY_CLEAR_CACHE_SIZE = "clear.cache.size";
    String ACTION_FLAG_CLEAR_CACHE_FINISH = "action.clear.cache.finish";
}
