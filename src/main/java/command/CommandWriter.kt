package command

import bluetooth.FundoBleService

/** Writes commands to a Fundo watch through its BLE service. */
class CommandWriter(val bleService: FundoBleService)
