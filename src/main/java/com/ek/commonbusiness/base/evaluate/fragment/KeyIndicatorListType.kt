/*
 * Gson TypeToken that keeps the ArrayList<TableExpNode> element type for parsing the key indicator
 * JSON.
 */
package com.ek.commonbusiness.base.evaluate.fragment

import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.google.gson.reflect.TypeToken

internal class KeyIndicatorListType : TypeToken<ArrayList<TableExpNode>>()
