package com.dratalio.zsyte.util

import t4.g_2

/**
 * Wires StartupTaskFactory into the startup machinery, so task names are resolved through its
 * when-mapping.
 */
class StartupTaskProvider : g_2.c_2(StartupTaskFactory)
