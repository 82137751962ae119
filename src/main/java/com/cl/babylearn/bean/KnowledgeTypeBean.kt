/*
 * Immutable value pairing an id and a title with an integer icon.
 */
package com.cl.babylearn.bean

data class KnowledgeTypeBean(val id: Int, val title: String, val icon: Int)
