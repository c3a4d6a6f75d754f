package com.dorridex.bikerapp.data.repository.base

/**
 * The type every repository of the app's data layer is (Koin hands them out by their own
 * interfaces).
 */
interface Repository
