/*
 * A lazy single-value container. Registering a key stores its provider, the first provide of that
 * key calls the provider and caches the result, and every later provide returns the cached value.
 */
package com.zendevia.di.module

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey

/**
 * A container of single values, each registered under its class and a qualifier.
 */
class DiModule {
    private val providers = HashMap<Pair<Class<*>, String>, (ParametersHolder) -> Any?>()
    /**
     * The cache is checked by key presence, not by a non-null value, so a provider that returns
     * null still runs only once.
     */
    private val values = HashMap<Pair<Class<*>, String>, Any?>()

    /**
     * Registers [provider] for [clazz] under [qualifier]. It is called at the first provide of that
     * key and its value, null included, is kept. A later registration of the same key replaces this
     * one and the value that it made.
     */
    fun <T> singleProvide(clazz: Class<out T>, qualifier: String, provider: (ParametersHolder) -> T?) {
        val key = createKey(qualifier, clazz)
        providers[key] = provider
        // Dropping the cached value makes the new provider run at the next provide, instead of the
        // old provider's result being returned.
        values.remove(key)
    }

    /**
     * Gives the value registered under [key], made with [parameters] if this is its first provide.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> provide(key: Pair<Class<T>, String>, parameters: ParametersHolder): T {
        if (key !in values) {
            val provider = providers[key] ?: throw IllegalStateException("Nothing provides ${key.first.name} named \"${key.second}\"")
            values[key] = provider(parameters)
        }
        return values[key] as T
    }
}
