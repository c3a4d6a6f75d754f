package com.valdetia.baraneh.viewmodel

/**
 * A concrete BaseViewModel that adds no members.
 */
class EmptyViewModel : BaseViewModel()
