/*
 * Gives the bidding2 card classes their view-builder names, so code that uses these names works
 * directly with the card classes, with no wrapper or conversion between them.
 */
package com.wellator.transport.activity.kanban.viewBuilder

import com.wellator.transport.activity.bidding2.BiddingItem
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton
import com.wellator.transport.activity.bidding2.RequestItemCard
import com.wellator.transport.activity.bidding2.TenderItemCard

// The binders the kanban items create in initViewBuilder
typealias TKanbanViewBuilder = RequestItemCard
typealias BiddingViewBuilder = BiddingItem
typealias TenderViewBuilder = TenderItemCard
typealias DKanbanViewBuilder = DriverRequestBubbleButton
