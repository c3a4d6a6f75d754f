package com.yandex.varioqub.config.impl

// Supplies a new config instance on every invocation.
object ConfigFactory : () -> Config {

    /**
     * VarioqubConfig must be a subtype of Config for this override to compile.
     */
    override fun invoke() = VarioqubConfig()
}
