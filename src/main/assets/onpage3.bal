[
{"name":"pnlpage3","type":"Panel","left":0,"top":0,"width":-1,"height":-1},
{"name":"ivpage3","type":"CustomView","class":"b4ximageview","parent":"pnlpage3"},
{"name":"lbinfo33","type":"Label","parent":"pnlpage3","textSize":17,"textColor":"#FFFFFFFF","gravity":"center"},
{"name":"btn3","type":"Button","parent":"pnlpage3","width":250,"height":48,"textSize":16,"textColor":"#FFFFFFFF","color":"#FFD81B60"}
]
