package com.yandex.varioqub.config.impl

import fu.NoArgAction

// Supplies a new config instance on every invocation.
object ConfigFactory : NoArgAction<Config> {

    /**
     * VarioqubConfig must be a subtype of Config for this override to compile.
     */
    override fun invoke() = VarioqubConfig()
}
