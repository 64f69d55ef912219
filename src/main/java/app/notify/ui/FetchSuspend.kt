package app.notify.ui

import app.data.NodeManager

/** 把 client.fetch 的结果直接返回给上层。 */
internal suspend fun fetchCandidate(repository: NodeManager, link: String) = repository.client.fetch(link)
