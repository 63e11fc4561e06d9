package com.app.listing.view

/** The mine tab's page. */
interface MineTab
