[
{"name":"pnlcell","type":"Panel","left":0,"top":0,"width":-1,"height":76,"color":"#FFFFFFFF"},
{"name":"ivcell","type":"ImageView","parent":"pnlcell","left":8,"top":8,"width":60,"height":60},
{"name":"lbcelltema","type":"Label","parent":"pnlcell","left":76,"top":6,"width":236,"height":24,"textSize":16,"textColor":"#FFAD1457","font":"BOLD"},
{"name":"lbcelldata","type":"Label","parent":"pnlcell","left":76,"top":30,"width":236,"height":18,"textSize":12,"textColor":"#FF757575"},
{"name":"lbcellpalavras","type":"Label","parent":"pnlcell","left":76,"top":48,"width":236,"height":22,"textSize":13,"textColor":"#FF000000","singleLine":true}
]
