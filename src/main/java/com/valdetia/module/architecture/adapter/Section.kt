/*
 * One adapter row: view type, bound data, extra object, index defaulting to -1.
 */
package com.valdetia.module.architecture.adapter

data class Section<Model>(var type: Int, var data: Model,
                          var extraObject: Any?, var index: Int = -1)
