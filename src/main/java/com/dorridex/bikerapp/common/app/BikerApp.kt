package com.dorridex.bikerapp.common.app

/**
 * The generation's Application, injected by Hilt_BikerApp; the Koin modules resolve it as
 * androidApplication(). It is not declared in the manifest: the program's application is
 * BikerApplication.
 */
class BikerApp : Hilt_BikerApp()
