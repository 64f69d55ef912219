package app.notify.ui

import app.data.NodeManager

/** 把 client.fetch 的结果直接返回给上层。 */
internal suspend fun fetchKey(nm: NodeManager, link: String) = nm.client.fetch(link)
