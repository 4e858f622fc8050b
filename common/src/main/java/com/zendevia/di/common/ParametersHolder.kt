package com.zendevia.di.common

/**
 * The parameters handed to a provider when a value is resolved.
 */
class ParametersHolder

/**
 * The key of a value in a DiModule: its class and its qualifier (the empty string when unnamed).
 */
fun <T> createKey(id: String, clazz: Class<T>): Pair<Class<T>, String> = clazz to id
