/*
 * Declares a class with no properties or methods of its own.
 */
package com.ek.lcsxs.modellib.model.performance

class PerformanceBean
