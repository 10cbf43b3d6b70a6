package com.selvelio.threatmetrixbindingdroid;

public final class R {}
